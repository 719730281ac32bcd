// Name the Kotlin imports use for catalog.ItemsInit, the releases list (CountryRingtoneFilter.kt).
package hb

typealias FilteredRingtoneState = catalog.ItemsInit
