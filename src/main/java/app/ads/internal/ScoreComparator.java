/*
 * Shared stateless comparator that sorts settings by weight. Float.compare orders NaN after all
 * other values and -0.0f before 0.0f.
 */
package app.ads.internal;

import java.util.Comparator;

/**
 * Compares {@link Settings} by {@link Settings#weight} in ascending order.
 */
public final class ScoreComparator implements Comparator {

  public final static Comparator INSTANCE = new ScoreComparator();

  @Override
  public final int compare(Object first, Object second) {
    // Arguments that are not Settings throw ClassCastException.
    Settings firstSettings = (Settings) first;
    Settings secondSettings = (Settings) second;
    return Float.compare(firstSettings.weight, secondSettings.weight);
  }
}
