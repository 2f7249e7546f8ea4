// Kotlin stdlib: CharSequence.ifBlank, under the name the code calls (the value, or the fallback when it is blank).
package display

fun fallbackIfBlank(value: String, fallback: String): String = value.ifBlank { fallback }
