// Stand-in for BGABanner 2.2: cn.bingoogolapple.bgabanner.BGALocalImageSize, the largest size to
// which local banner images are decoded.
package cn.bingoogolapple.bgabanner;

public class BGALocalImageSize {

    final int maxWidth;
    final int maxHeight;

    public BGALocalImageSize(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }
}
