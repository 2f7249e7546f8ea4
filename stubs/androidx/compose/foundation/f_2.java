package androidx.compose.foundation;

/** IndicationKt: a = LocalIndication. */
public final class f_2 {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<Indication> a = IndicationKt.getLocalIndication();
}
