package d2;

import java.util.List;

/** MultiContentMeasurePolicy (R8 name; e = measure over one list of wrapped measurables per content). */
public interface i0_2 {
    g0_2 e(h0_2 scope, List measurables, long constraints);
}
