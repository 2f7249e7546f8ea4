// androidx.compose.foundation.text.KeyboardActions (R8 name) as the text-field restart lambdas of app.ralvotro
// (ShadowLambda, ShadowLambdaWithText) carry it: boxes the real actions a.
package app.ralvotro;

import androidx.compose.foundation.text.KeyboardActions;

public final class RegexPair {
    public final KeyboardActions a;

    public RegexPair(KeyboardActions a) {
        this.a = a;
    }
}
