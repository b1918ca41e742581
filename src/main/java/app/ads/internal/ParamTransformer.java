/*
 * Validates a source's parameter map and encodes it as a string; handle does both on the calling
 * thread, then queues an EncodedParamsTask with the result on the holder's executor.
 */
package app.ads.internal;

import java.util.Map;

public final class ParamTransformer implements ResultListener {
  public final ParamValidator validator;
  public final ParamEncoder formatter;
  public final ExecutorHolder runner;

  @Override
  public final void handle(ParamSource params) {
    // Any exception from validating or encoding reaches the caller, and then nothing is queued.
    runner.executor.execute(new EncodedParamsTask(runner,describe(params)));
  }

  @Override
  public final String describe(ParamSource params) {
    Map<String, String> nested = params.params;
    validator.validate(nested);
    return formatter.encode(nested);
  }

  public ParamTransformer(
      ExecutorHolder holder, ParamEncoder formatter, ParamValidator validator) {
    this.runner = holder;
    this.formatter = formatter;
    this.validator = validator;
  }
}
