/*
 * Scores a text format against track selection parameters and a selected audio language. The
 * constructor computes every field once, and compareTo chains those fields by a fixed priority;
 * isMatch is computed but takes no part in the ordering.
 */
package app.ads.internal;

public final class FormatScore implements Comparable<FormatScore> {
    public final int bitScore;
    public final int score1;
    public final int score2;
    public final int rank;
    public final boolean isDefault;
    public final boolean isForced;
    public final boolean hasFlag;
    public final boolean isHearingImpaired;
    public final boolean isMatch;

    public FormatScore(MediaFormat format, TrackSelectionParams parameters, int trackScore, String selectedAudioLanguage) {
        this.isDefault = FormatUtil.getSupport(trackScore, false);
        // Bits in parameters.excludedFlags are masked out before bits 1 and 2 of format.width are
        // tested.
        int scores = format.width & ~parameters.excludedFlags;
        this.isForced = 1 == (scores & 1);
        this.isHearingImpaired = (scores & 2) != 0;
        int maxLanguageIndex = Integer.MAX_VALUE;
        int maxLanguageScore = 0;
        // An empty preference list falls back to one fixed entry, so the loop below still runs
        // once.
        ImmutableFutureList preferredLanguages = parameters.languages.isEmpty() ? ImmutableFutureList.of("") : parameters.languages;
        // The first preferred language with a positive score wins; score1 is its index, or
        // Integer.MAX_VALUE if none matches. Example: with preferences a and b and a format that
        // matches only b, score1 is 1 and score2 is b's score.
        for (int i = 0; i < preferredLanguages.size(); i++) {
            int languageScore = FormatUtil.getMatchScore(format, (String) preferredLanguages.get(i), parameters.switchValue);
            if (languageScore > 0) {
                maxLanguageIndex = i;
                maxLanguageScore = languageScore;
                break;
            }
        }
        this.score1 = maxLanguageIndex;
        this.score2 = maxLanguageScore;
        // Counts the bits set in both format.height and staticFlags.
        this.bitScore = Integer.bitCount(format.height & parameters.staticFlags);
        this.hasFlag = (format.height & 1088) != 0;
        // The last argument is true exactly when the selected language doesn't normalize.
        int rank2 = FormatUtil.getMatchScore(format, selectedAudioLanguage, FormatUtil.normalizeLanguage(selectedAudioLanguage) == null);
        this.rank = rank2;
        this.isMatch = this.score2 > 0 || (parameters.languages.isEmpty() && this.bitScore > 0) || this.isForced || (this.isHearingImpaired && rank2 > 0);
    }

    @Override
    public final int compareTo(FormatScore other) {
        // Keys in priority order: isDefault, then score1 under reverse ordering so a smaller index
        // compares greater, then score2, bitScore, isForced, then isHearingImpaired, whose
        // direction depends on whether score2 is zero, and then rank.
        Comparison comparisonChain = Comparison.EQUAL.reverseBoolean(this.isDefault, other.isDefault).compareValues(Integer.valueOf(this.score1), Integer.valueOf(other.score1), ReverseOrdering.INSTANCE).compareInt(this.score2, other.score2).compareInt(this.bitScore, other.bitScore).reverseBoolean(this.isForced, other.isForced).compareValues(Boolean.valueOf(this.isHearingImpaired), Boolean.valueOf(other.isHearingImpaired), this.score2 != 0 ? ReverseOrdering.INSTANCE : NaturalOrdering.INSTANCE).compareInt(this.rank, other.rank);
        // hasFlag breaks ties only when no bits matched staticFlags.
        if (this.bitScore == 0) {
            return comparisonChain.compareBoolean(this.hasFlag, other.hasFlag).resultValue();
        }
        return comparisonChain.resultValue();
    }
}
