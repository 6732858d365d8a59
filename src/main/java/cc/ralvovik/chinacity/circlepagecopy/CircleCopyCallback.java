/*
 * Empty marker interface that CircleCopyFragment implements; it declares no methods.
 */
package cc.ralvovik.chinacity.circlepagecopy;

public interface CircleCopyCallback {
}
