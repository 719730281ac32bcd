// Names the code uses for the app's result family (app.data); one class each. c_2.a / d_2.a are
// MainVM's idle and loading player states.
package va

typealias ErrorResult = app.data.ErrorResult
typealias ReleasesResult = app.data.ReleasesResult
typealias BundledResult = app.data.BundledResult
typealias EmptyBundle = app.data.EmptyBundle

object c_2 {
    @JvmField
    val a: app.data.Result = app.data.Idle
}

object d_2 {
    @JvmField
    val a: app.data.Result = app.data.Loading
}
