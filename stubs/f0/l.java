package f0;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement (R8 name): a = Start, c = Top, e = Center, f = SpaceBetween, g = spacedBy(dp). */
public final class l {
    public static final i_2 a = new i_2(Arrangement.INSTANCE.getStart()), c = new i_2(Arrangement.INSTANCE.getTop()),
            e = new i_2(Arrangement.INSTANCE.getCenter()), f = new i_2(Arrangement.INSTANCE.getSpaceBetween());

    public static i_2 g(float space) {
        return new i_2(bridge.Foundation.spacedBy(space));
    }
}
