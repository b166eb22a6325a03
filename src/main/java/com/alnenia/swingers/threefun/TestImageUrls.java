/*
 * Holds two fixed arrays of remote image addresses, with one helper per array that returns one
 * entry chosen at random. getOneImageUrl draws from DT_IMAGES and getBigImageUrl draws from
 * IMAGES. Neither helper keeps state between calls, so the same address can come back several
 * times in a row and each draw is independent of the last.
 */
package com.alnenia.swingers.threefun;

public class TestImageUrls {

    /**
     * 27 entries, so valid indexes run from 0 to 26. Some addresses use http and others https, and
     * only getBigImageUrl reads this array here.
     */
    public static final String[] IMAGES = {
            "https://bbsfiles.vivo.com.cn/vivobbs/attachment/forum/201803/13/130003gssk64ljw4zcs40p.jpg",
            "https://bbsfiles.vivo.com.cn/vivobbs/attachment/forum/201803/13/130110usiip6w83shi8sds.jpg",
            "https://bbsfiles.vivo.com.cn/vivobbs/attachment/forum/201803/13/130142icqtfd44xq5txycn.jpg",
            "https://bbsfiles.vivo.com.cn/vivobbs/attachment/forum/201803/13/130225x9meelm9x9s8ybzf.jpg",
            "https://bbsfiles.vivo.com.cn/vivobbs/attachment/forum/201803/13/130303bhhh27gg7m29ivxg.jpg",
            "https://bbsfiles.vivo.com.cn/vivobbs/attachment/forum/201803/13/130339l35qw523wy7d63jb.jpg",
            "http://www.bizhiku.net/uploads/allimg/2018/1105/25houqxjhaf.jpg",
            "http://www.bizhiku.net/uploads/allimg/2018/1102/p51l3r34wm0.jpg",
            "http://img.bizhiku.net/allimg/2018/1028/juyf1nzamyr.jpg",
            "http://img.bizhiku.net/allimg/2018/1028/uvxe1mogpr2.jpg",
            "http://img.bizhiku.net/allimg/2018/0928/nm01kwi42u4.jpg",
            "http://img.bizhiku.net/allimg/2018/0928/jvxj5m2pbep.jpg",
            "http://img.bizhiku.net/allimg/2018/0928/wnwhqhhs2ec.jpg",
            "http://img.bizhiku.net/allimg/2018/0918/tlpo2jdsana.jpg",
            "http://img.bizhiku.net/allimg/2018/0907/lyopxwbtbar.jpg",
            "http://img.bizhiku.net/allimg/2018/0823/1jienh2luht.jpg",
            "http://img.bizhiku.net/allimg/2017/0930/wu0hlonz45m.jpg",
            "http://img.bizhiku.net/allimg/2017/0930/mrxxir2iget.jpg",
            "http://img.bizhiku.net/allimg/2018/0715/1-1PG5192J0.jpg",
            "http://img.bizhiku.net/allimg/2018/0714/1-1PG41U507.jpg",
            "http://img.bizhiku.net/allimg/2018/0704/1-1PF4111214.jpg",
            "http://img.bizhiku.net/allimg/2017/0930/zfahkhq1xnb.jpg",
            "http://img.bizhiku.net/allimg/2017/0930/3va3mhywxgm.jpg",
            "http://img.bizhiku.net/allimg/2018/0621/1-1P621113147.jpg",
            "http://img.bizhiku.net/allimg/2018/0603/nef5y0okdgi.jpg",
            "http://img.bizhiku.net/allimg/2018/0603/2itzbfassfr.jpg",
            "http://img.bizhiku.net/allimg/2018/0603/y0luvdgezw3.jpg"
    };

    /**
     * 28 entries, so valid indexes run from 0 to 27. Most end in .jpeg and two end in .png, so a
     * caller should not assume one image format.
     */
    public static final String[] DT_IMAGES = {
            "http://img4q.duitang.com/uploads/item/201411/19/20141119221324_raCCv.jpeg",
            "http://img4q.duitang.com/uploads/item/201412/16/20141216124826_hiPwa.jpeg",
            "http://img5q.duitang.com/uploads/item/201207/15/20120715150943_JNNRJ.jpeg",
            "http://img5q.duitang.com/uploads/item/201505/12/20150512175109_HFfmz.jpeg",
            "http://img4q.duitang.com/uploads/item/201505/11/20150511063024_vM2Ux.jpeg",
            "http://img5q.duitang.com/uploads/item/201505/26/20150526181750_zJsPx.jpeg",
            "http://img5q.duitang.com/uploads/item/201505/31/20150531141529_kihzK.jpeg",
            "http://img4q.duitang.com/uploads/item/201505/26/20150526181847_QBYjx.jpeg",
            "http://cdnq.duitang.com/uploads/item/201505/31/20150531143216_PCjnA.jpeg",
            "http://img4q.duitang.com/uploads/item/201505/26/20150526144611_TRCe3.jpeg",
            "http://img4q.duitang.com/uploads/item/201403/21/20140321234936_xX33v.jpeg",
            "http://img5q.duitang.com/uploads/item/201505/25/20150525002641_BdNHn.jpeg",
            "http://img5q.duitang.com/uploads/item/201504/03/20150403H0620_APXRF.jpeg",
            "http://img4q.duitang.com/uploads/item/201408/28/20140828091613_Kdhv5.png",
            "http://cdnq.duitang.com/uploads/item/201505/21/20150521184446_rdYa8.jpeg",
            "http://img4q.duitang.com/uploads/item/201504/17/20150417H0211_2HVSx.jpeg",
            "http://cdnq.duitang.com/uploads/item/201501/23/20150123200554_wd2EA.jpeg",
            "http://img5q.duitang.com/uploads/item/201405/03/20140503125105_WxSPT.jpeg",
            "http://img4q.duitang.com/uploads/item/201409/08/20140908185848_rfCzt.png",
            "http://img4q.duitang.com/uploads/item/201208/14/20120814103123_xjttu.jpeg",
            "http://img5q.duitang.com/uploads/item/201306/26/20130626090313_5s4AU.jpeg",
            "http://img4q.duitang.com/uploads/item/201306/26/20130626085821_MRwhB.jpeg",
            "http://img5q.duitang.com/uploads/item/201505/26/20150526183646_vVtXF.jpeg",
            "http://img5q.duitang.com/uploads/item/201309/19/20130919233034_UHdQP.jpeg",
            "http://img5q.duitang.com/uploads/item/201505/13/20150513054950_LCYhw.jpeg",
            "http://img5q.duitang.com/uploads/item/201308/12/20130812092642_LERyw.jpeg",
            "http://cdnq.duitang.com/uploads/item/201502/01/20150201210026_FumvF.jpeg",
            "http://cdnq.duitang.com/uploads/item/201505/31/20150531152114_mUcHf.jpeg"
    };

    public static String getOneImageUrl() {
        // Math.random() returns a value in [0, 1), so the product stays below the array length,
        // and the int cast truncates toward zero. For example, 0.999 * 28 = 27.97 becomes 27, and
        // 0.0 gives 0, so 28 is never reached. An empty array would give index 0 and throw
        // ArrayIndexOutOfBoundsException.
        return DT_IMAGES[(int)(Math.random() * DT_IMAGES.length)];
    }

    public static String getBigImageUrl() {
        // Same index rule over 27 entries. For example, 0.5 * 27 = 13.5 truncates to 13, and the
        // largest result is 26.
        return IMAGES[(int)(Math.random() * IMAGES.length)];
    }
}
