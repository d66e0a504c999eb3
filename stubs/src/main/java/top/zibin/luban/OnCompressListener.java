/*
 * Stand-in for Luban's compress listener (the library is not served by any registry): the one
 * callback that the app uses.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onSuccess(File file);
}
