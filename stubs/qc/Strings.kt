// Stands for kotlin.text's CharSequence.contains(other, ignoreCase = false) under the name B0.
package qc

fun CharSequence.B0(other: CharSequence): Boolean = contains(other)
