package app.core;

/** kotlin.Lazy under the name one file gives an icon's lazy holder (libs.md: f6.k_2 = kotlin.Lazy). */
public interface IconHolder extends kotlin.Lazy {
}
