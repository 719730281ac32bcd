// Stands for kotlin.text's CharSequence.contains(other, ignoreCase = false) under its R8 name B0.
package qc

fun CharSequence.B0(other: CharSequence): Boolean = contains(other)
