// Name the Kotlin imports use for app.error.ErrorKind (RingtoneLoader.kt).
package wa

typealias ErrorKind = app.error.ErrorKind
