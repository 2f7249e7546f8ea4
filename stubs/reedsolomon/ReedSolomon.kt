// com.google.zxing.common.reedsolomon.ReedSolomonException.
package reedsolomon

typealias ReedSolomonError = com.google.zxing.common.reedsolomon.ReedSolomonException
