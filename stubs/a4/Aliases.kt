// androidx.lifecycle.viewmodel.CreationExtras under its R8 name (used from Kotlin only).
package a4

typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
