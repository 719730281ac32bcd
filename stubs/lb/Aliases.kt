// Names the Kotlin imports use for the app's ringtone model (RingtoneLoader.kt); one class each.
package lb

typealias RingtoneItem = ringtones.RingtoneItem
typealias RingtoneListState = ringtones.RingtoneListState
typealias RingtoneState = ringtones.RingtoneStatus
