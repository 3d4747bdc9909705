// Stand-in for the support library's android.support.annotation.Nullable, which Maven Central
// does not serve: a marker with no members, as the app's fragments use it.
package android.support.annotation;

public @interface Nullable {
}
