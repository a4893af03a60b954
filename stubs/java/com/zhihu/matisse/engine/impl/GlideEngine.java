// Stand-in for Matisse's GlideEngine (com.zhihu.matisse), which no registry serves: the Glide
// thumbnail engine handed to the picker; the stand-in picker draws no thumbnails.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
