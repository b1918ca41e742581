package app.ads.internal;

public final class CounterState {
  public ComponentHolder listener;
  public int total;
  public int count;
  public boolean parityOdd;
  public boolean flagB;
  public boolean pendingFlag;
  public int bucket;

  public CounterState(ComponentHolder listener) {
    this.listener = listener;
  }

  public final void add(int i) {
    // True only while every added value, together with the previous state, ORs to exactly 1.
    this.parityOdd = 1 == ((this.parityOdd ? 1 : 0) | i);
    this.total += i;
  }
}
