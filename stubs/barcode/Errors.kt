// zxing's ReaderException family (com.google.zxing: ChecksumException, FormatException,
// NotFoundException) for MultiDelegate's copy of the QR decoder; the real ones have private constructors.
package barcode

open class ReaderError : Exception() {
    companion object {
        @JvmField
        var stackTraces = false
    }
}

class ChecksumError : ReaderError() {
    companion object {
        @JvmField
        val cached = ChecksumError()
    }
}

class FormatError : ReaderError() {
    companion object {
        private val cached = FormatError()

        @JvmStatic
        fun instance() = cached
    }
}

class NotFoundError : ReaderError() {
    companion object {
        private val cached = NotFoundError()

        @JvmStatic
        fun instance() = cached
    }
}
