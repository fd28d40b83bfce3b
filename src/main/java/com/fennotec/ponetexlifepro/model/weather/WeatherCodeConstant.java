/*
 * Defines the weather condition codes as int constants and maps each to a drawable resource id
 * from R.mipmap through inintWeatherIcon. Because the constants are static final ints initialised
 * with literals, they are compile-time constants and can serve as switch case labels. The method
 * is static and keeps no state, so callers use it without an instance; a code not listed in the
 * switch yields 0 instead of a resource id.
 */
package com.fennotec.ponetexlifepro.model.weather;

import com.fennotec.ponetexlifepro.R;

public class WeatherCodeConstant {
    public static final int yf = 200;//有风
    public static final int pj = 201;//平静
    public static final int wf = 202;//微风
    public static final int hf = 203;//和风
    public static final int qf = 204;//清风
    public static final int qiangf = 205;//强风
    public static final int jif = 206;//疾风
    public static final int df = 207;//大风
    public static final int lf = 208;//烈风
    public static final int fb = 209;//风暴
    public static final int kf = 210;//狂暴风
    public static final int juf = 211;//飓风
    public static final int ljf = 212;//龙卷风
    public static final int rdfb = 213;//热带风暴

    public static final int zheny = 300;//阵雨
    public static final int qzy = 301;//强阵雨
    public static final int lzy = 302;//雷阵雨
    public static final int qlzy = 303;//强雷阵雨
    public static final int lzybb = 304;//雷阵雨伴有冰雹
    public static final int xiaoy = 305;//小雨
    public static final int zy = 306;//中雨
    public static final int day = 307;//大雨
    public static final int jdjy = 308;//极端降雨
    public static final int mmy = 309;//毛毛雨/细雨
    public static final int baoy = 310;//暴雨
    public static final int dby = 311;//大暴雨
    public static final int tdby = 312;//特大暴雨
    public static final int dy = 313;//冻雨

    public static final int xy = 400;//小雪
    public static final int zhongx = 401;//中雪
    public static final int dx = 402;//大雪
    public static final int bx = 403;//暴雪
    public static final int yjx = 404;//雨夹雪
    public static final int yxtq = 405;//雨雪天气
    public static final int zyjx = 406;//阵雨夹雪
    public static final int zx = 407;//阵雪

    public static final int bw = 500;//薄雾
    public static final int wu = 501;//雾
    public static final int mai = 502;//霾
    public static final int ys = 503;//扬沙
    public static final int fc = 504;//浮尘
    public static final int hsh = 506;//火山灰
    public static final int scb = 507;//沙尘暴
    public static final int qscb = 508;//强沙尘暴

    public static final int re = 900;//热
    public static final int leng = 901;//冷
    /**
     * Shares a switch branch with qing, so an unknown reading shows the icon_100 image rather than
     * falling through to 0.
     */
    public static final int Unknown = 999;//未知

    public static final int duoy = 101;//多云
    public static final int sy = 102;//少云
    public static final int qzdy = 103;//晴转多云
    public static final int qing = 100;//晴
    public static final int yin = 104;//阴


    /**
     * Maps a numeric condition code to an icon resource id by grouping codes into branches;
     * several branches share one icon, e.g. 305, 306 and 309 all return icon_102 like 300. Adding
     * a case whose value equals one already listed, such as a new constant set to 101, stops
     * compilation because switch labels must be distinct.
     */
    public static int inintWeatherIcon(int code) {
        switch (code) {
            case qing:
            case Unknown:
                return R.mipmap.icon_100;
            case duoy:
            case sy:
            case qzdy:
                return R.mipmap.icon_101;
            case yin:
                return R.mipmap.icon_108;
            case yf:
            case pj:
            case wf:
            case hf:
            case qf:
            case qiangf:
            case jif:
            case df:
            case lf:
            case fb:
            case kf:
            case juf:
            case ljf:
            case rdfb:
                return R.mipmap.icon_110;
            case zheny:
                return R.mipmap.icon_102;
            case qzy:
            case lzy:
            case qlzy:
            case lzybb:
                return R.mipmap.icon_104;
            case xiaoy:
            case zy:
                return R.mipmap.icon_102;
            case day:
            case jdjy:
                return R.mipmap.icon_103;
            case mmy:
                return R.mipmap.icon_102;
            case baoy:
            case dby:
            case tdby:
                return R.mipmap.icon_103;
            // 313 returns icon_107, the same id as 404, 405 and 406 further down.
            case dy:
                return R.mipmap.icon_107;
            case xy:
            case zhongx:
                return R.mipmap.icon_105;
            case dx:
            case bx:
                return R.mipmap.icon_106;
            case yjx:
            case yxtq:
            case zyjx:
                return R.mipmap.icon_107;
            // Snow showers share icon_106 with heavy snow and blizzard.
            case zx:
                return R.mipmap.icon_106;
            // Codes 500 to 508 except 505, together with 900 and 901 in the next branches, all
            // return icon_109.
            case bw:
            case wu:
            case mai:
            case ys:
            case fc:
                return R.mipmap.icon_109;
            case hsh:
            case scb:
            case qscb:
                return R.mipmap.icon_109;
            case re:
            case leng:
                return R.mipmap.icon_109;
            // Reached for any other int, such as 505, 0 or a negative number; the result 0 is not
            // a valid Android resource id, so callers have to check for it before loading an
            // image.
            default:
                return 0;
        }
    }
}
