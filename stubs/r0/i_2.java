package r0;

import androidx.compose.material3.ButtonColors;

/** ButtonColors (R8 name): a box of the real (final) colours; a/copy = copy(container, content, disabled container, disabled content). */
public final class i_2 {
    public final ButtonColors real;

    public i_2(ButtonColors real) {
        this.real = real;
    }

    public i_2 a(long container, long content, long disabledContainer, long disabledContent) {
        return copy(container, content, disabledContainer, disabledContent);
    }

    public i_2 copy(long container, long content, long disabledContainer, long disabledContent) {
        return new i_2((ButtonColors) Calls.on(real, "copy-jRlVdoo", container, content, disabledContainer, disabledContent));
    }
}
