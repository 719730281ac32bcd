package catalog

import app.data.Release

/** The releases shown on the releases screen (those left after the country filter). */
class ItemsInit(@JvmField val items: List<Release>)
