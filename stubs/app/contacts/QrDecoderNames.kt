// Names MultiDelegate's QR decoder and keyframe copies use in this package (app.contacts.MultiDelegate):
// EnumOrdinals = R8's enum-unboxing helpers (an unboxed enum value is its ordinal + 1);
// TaggedObject(26) = zxing's QRCodeDecoderMetaData(mirrored = true), whose constructor is package-private;
// ArcSegment = animation-core's ArcSpline.Arc (internal there), only built by the keyframes constructor.
package app.contacts

object EnumOrdinals {
    /** The unboxed values of an enum with [count] entries: 1 .. count. */
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }

    /** The ordinal of an unboxed enum value. */
    @JvmStatic
    fun ordinal(value: Int): Int = value - 1
}

/** Kind 26: the "mirrored" decoder metadata zxing attaches to a result read from the mirrored symbol. */
fun TaggedObject(kind: Int): Any =
    com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData::class.java
        .getDeclaredConstructor(Boolean::class.javaPrimitiveType).also { it.isAccessible = true }
        .newInstance(true)

/** One arc or line piece of a keyframes path between times [time1] and [time2]. */
class ArcSegment(
    val mode: Int,
    val time1: Float,
    val time2: Float,
    val x1: Float,
    val y1: Float,
    val x2: Float,
    val y2: Float,
)
