// Stand-in for Matisse's CaptureStrategy (com.zhihu.matisse): the stand-in picker does not capture.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    /**
     * Both arguments are ignored here; Matisse keeps them for camera capture.
     */
    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
