/*
 * ErrorResult and EmptyBundle carry one of these to tell failures apart.
 */
package app.error

/** Why a load failed: the data was empty, could not be parsed, or the content server did not answer. */
enum class ErrorKind {
    EMPTY_DATA,
    JSON_EXCEPTION,
    NETWORK
}
