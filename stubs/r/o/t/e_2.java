package r.o.t;

/**
 * Stand-in for Gson's FieldNamingPolicy (obfuscated name {@code r.o.t.e_2}); each constant hands on
 * to Gson's policy of the same name.
 */
public enum e_2 {
    IDENTITY,
    UPPER_CAMEL_CASE,
    UPPER_CAMEL_CASE_WITH_SPACES,
    LOWER_CASE_WITH_UNDERSCORES,
    LOWER_CASE_WITH_DASHES,
    LOWER_CASE_WITH_DOTS
}
