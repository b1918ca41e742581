/*
 * Scores one media format against the selection settings so that candidate formats can be ranked.
 * The constructor works out several match keys: the first preferred value that matches, the first
 * system locale that matches, and the uiMode position of the mime type. It also records bit-mask
 * overlap, range limits and raw format values. compareTo then compares two matchers key by key,
 * with some keys using a direction that depends on range and wildcard state.
 */
package app.ads.internal;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class ResourceMatcher implements Comparable<ResourceMatcher> {
        public final TrackSelectionParams config;

        public final int bestIndex;
        public final int bestScore;
        public final int catchValue;
        public final int privateValue;
        public final int packageValue;
        public final int localeIndex;
        public final int localeScore;
        public final int uiModeIndex;
        public final int modifierMatches;
        public final boolean isInRange;
        public final String language;
        public final boolean wildcard;
        public final boolean hasFlag;

        /**
         * Each search below records the position of the first hit and its score. When nothing
         * matches, the position is Integer.MAX_VALUE and the score is 0, so a non-match sorts
         * after every real match.
         */
        public ResourceMatcher(MediaFormat matchParams, TrackSelectionParams matchConfig, int catchLevel) {
            this.config = matchConfig;
            String forTag = FormatUtil.normalizeLanguage(matchParams.language);
            this.language = forTag;
            int uiModeCounter = 0;
            this.wildcard = FormatUtil.getSupport(catchLevel, false);
            int index = 0;
            int uiMode;
            int score;
            // Example: if catchValues holds three entries scoring 0, 2 and 5, the loop stops at
            // index 1 with score 2. Later entries are not scored.
            while (true) {
                int size = matchConfig.catchValues.size();
                uiMode = Integer.MAX_VALUE;
                if (index >= size) {
                    index = Integer.MAX_VALUE;
                    score = 0;
                    break;
                }
                score = FormatUtil.getMatchScore(matchParams, matchConfig.catchValues.get(index), false);
                if (score > 0) {
                    break;
                }
                index++;
            }
            this.bestIndex = index;
            this.bestScore = score;
            // Counts the bits set in both height and the mask. For example, 0b1011 & 0b0110 is
            // 0b0010, which gives 1.
            this.modifierMatches = Integer.bitCount(matchParams.height & matchConfig.modifierMask);
            // True only when the lowest bit of width is set: 1081 gives true and 1920 gives false.
            this.hasFlag = 1 == (matchParams.width & 1);
            this.packageValue = matchParams.channels;
            this.privateValue = matchParams.sampleRate;
            this.catchValue = matchParams.codecLevel;
            // A value of -1 for codecLevel or channels counts as in range. Otherwise the value
            // must not exceed its limit: codecLevel 5 with maxCatch 4 makes this false.
            this.isInRange = (this.catchValue == -1 || this.catchValue <= matchConfig.maxCatch) && (this.packageValue == -1 || this.packageValue <= matchConfig.maxPackageValue);
            int sdkInt = PlatformInfo.SDK_INT;
            Configuration configuration = Resources.getSystem().getConfiguration();
            int sdk = PlatformInfo.SDK_INT;
            String[] languageTags;
            if (sdk >= 24) {
                // The -1 limit keeps empty trailing pieces, so a list ending in a comma yields an
                // empty last tag that still gets normalized and scored.
                languageTags = configuration.getLocales().toLanguageTags().split(",", -1);
            } else {
                languageTags = new String[1];
                Locale locale = configuration.locale;
                // Before API 24 only the single configured locale is used, and before API 21 its
                // toString form takes the place of a language tag.
                languageTags[0] = sdk >= 21 ? locale.toLanguageTag() : locale.toString();
            }
            for (int i = 0; i < languageTags.length; i++) {
                languageTags[i] = FormatUtil.normalizeLanguageTag(languageTags[i]);
            }
            int i4 = 0;
            int localeMatch;
            while (true) {
                if (i4 >= languageTags.length) {
                    i4 = Integer.MAX_VALUE;
                    localeMatch = 0;
                    break;
                }
                localeMatch = FormatUtil.getMatchScore(matchParams, languageTags[i4], false);
                if (localeMatch > 0) {
                    break;
                }
                i4++;
            }
            this.localeIndex = i4;
            this.localeScore = localeMatch;
            // Stops at the first uiModes entry equal to the mime type. A null mime type never
            // matches, which leaves uiModeIndex at Integer.MAX_VALUE.
            for (; uiModeCounter < matchConfig.uiModes.size(); uiModeCounter++) {
                String privateKey = matchParams.mimeType;
                if (privateKey != null && privateKey.equals(matchConfig.uiModes.get(uiModeCounter))) {
                    uiMode = uiModeCounter;
                    break;
                }
            }
            this.uiModeIndex = uiMode;
        }

        @Override
        public final int compareTo(ResourceMatcher matcher) {
            // The natural order is used only when this matcher is both in range and wildcard.
            // Otherwise the reversed order is used for the channels, sample rate and final
            // codec-level keys.
            OrderingBase<Integer> order = (this.isInRange && this.wildcard) ? FormatUtil.order : FormatUtil.order.reverse();
            // Keys are compared in this order: wildcard, first catch match position and score,
            // modifier bits, in-range, uiMode position, codec level, width flag, locale position
            // and score, channels, sample rate, and finally codec level again. The codec level is
            // compared the first time in reverse when throwsOnMismatch is set, and neutrally when
            // it is not. The final codec-level key uses the chosen order only when both languages
            // are equal.
            int result = (((((((((((((Comparison.EQUAL.reverseBoolean(this.wildcard, matcher.wildcard)).compareValues(this.bestIndex, matcher.bestIndex, ReverseOrdering.INSTANCE)).compareInt(this.bestScore, matcher.bestScore)).compareInt(this.modifierMatches, matcher.modifierMatches)).reverseBoolean(this.isInRange, matcher.isInRange)).compareValues(this.uiModeIndex, matcher.uiModeIndex, ReverseOrdering.INSTANCE)).compareValues(this.catchValue, matcher.catchValue, this.config.throwsOnMismatch ? FormatUtil.order.reverse() : FormatUtil.neutralOrder)).reverseBoolean(this.hasFlag, matcher.hasFlag)).compareValues(this.localeIndex, matcher.localeIndex, ReverseOrdering.INSTANCE)).compareInt(this.localeScore, matcher.localeScore)).compareValues(this.packageValue, matcher.packageValue, order)).compareValues(this.privateValue, matcher.privateValue, order)).compareValues(this.catchValue, matcher.catchValue, Preconditions.equal(this.language, matcher.language) ? order : FormatUtil.neutralOrder)).resultValue();
            return result;
        }
    }
