/*
 * Declares an abstract base whose one operation takes two throwables.
 */
package kotlin.g

abstract class vj {

    abstract fun a(cause: Throwable, exception: Throwable)
}
