package ads.util;

/** Base of the Play services constants holders (DefaultConstants). */
public class ConstantsBase {
}
