// Stand-in for Matisse (com.zhihu.matisse.engine.ImageEngine): the picker's thumbnail loader. The
// system picker loads its own thumbnails, so nothing here calls into it.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
