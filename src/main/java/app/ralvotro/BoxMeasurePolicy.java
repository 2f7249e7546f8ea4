/*
 * Reads two ints from the packed constraints j through a3.a_2.h and a3.a_2.g, ignores the
 * measurables list, and returns measureScope.b0 built from those ints, g6.w_2.d and the shared
 * layout block.
 */
package app.ralvotro;

import java.util.List;

public final class BoxMeasurePolicy implements d2.f0_2 {
    public static final BoxMeasurePolicy instance = new BoxMeasurePolicy();

    @Override
    public final d2.g0_2 e(d2.h0_2 measureScope, List list, long j) {
        int iH = a3.a_2.h(j);
        int iG = a3.a_2.g(j);
        PriviTraKindRegistry layoutBlock = PriviTraKindRegistry.layoutBlock;
        return measureScope.b0(iH, iG, g6.w_2.d, layoutBlock);
    }
}
