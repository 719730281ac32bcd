package app.message

/** A one-off text for the user (MainVM.selectedItem). */
data class UiMessage(@JvmField val message: String)
