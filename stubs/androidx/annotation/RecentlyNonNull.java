// Stand-in for the androidx.annotation.RecentlyNonNull marker (not in the androidx.annotation jar):
// a nullness annotation with no effect on the build.
package androidx.annotation;

public @interface RecentlyNonNull {
}
