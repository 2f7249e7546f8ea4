// androidx.lifecycle.viewmodel.CreationExtras (used from Kotlin only).
package viewmodel

typealias CreationExtras = androidx.lifecycle.viewmodel.CreationExtras
