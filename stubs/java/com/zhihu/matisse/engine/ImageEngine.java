// Stand-in for Matisse's ImageEngine (com.zhihu.matisse), which no registry serves: the engine
// that would draw the picker's thumbnails; the stand-in picker draws none.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
