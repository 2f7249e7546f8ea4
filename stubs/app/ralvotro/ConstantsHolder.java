// androidx.compose.foundation.text.KeyboardOptions (final; R8 name) as the text-field restart lambdas of
// app.ralvotro (ShadowLambda, ShadowLambdaWithText) carry it: boxes the real options o.
package app.ralvotro;

import androidx.compose.foundation.text.KeyboardOptions;

public final class ConstantsHolder {
    public final KeyboardOptions o;

    public ConstantsHolder(KeyboardOptions o) {
        this.o = o;
    }
}
