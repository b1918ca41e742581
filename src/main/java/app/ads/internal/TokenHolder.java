/*
 * Holds one TokenData reference in a final field set at construction.
 */
package app.ads.internal;

public final class TokenHolder {
    public final TokenData token;

    public TokenHolder(TokenData token) {
        this.token = token;
    }
}
