// androidx.lifecycle.ViewModel under its R8 name (used from Kotlin only).
package androidx.lifecycle

typealias s0_2 = ViewModel
