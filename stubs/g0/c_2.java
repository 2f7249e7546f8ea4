package g0;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;

/** LazyItemScope (R8 name): I = a LazyItemScope under every LazyItemScope name, handing on to the real one. */
public interface c_2 extends lazy.ItemScope, lazy.LazyItemScope {
    final class I implements c_2 {
        public final LazyItemScope s;

        public I(LazyItemScope s) {
            this.s = s;
        }

        public Modifier fillParentMaxSize(Modifier m, float fraction) {
            return s.fillParentMaxSize(m, fraction);
        }

        public Modifier fillParentMaxWidth(Modifier m, float fraction) {
            return s.fillParentMaxWidth(m, fraction);
        }

        public Modifier fillParentMaxHeight(Modifier m, float fraction) {
            return s.fillParentMaxHeight(m, fraction);
        }

        public Modifier animateItem(Modifier m, FiniteAnimationSpec fadeIn, FiniteAnimationSpec placement, FiniteAnimationSpec fadeOut) {
            return s.animateItem(m, fadeIn, placement, fadeOut);
        }
    }
}
