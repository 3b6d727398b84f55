/*
 * Shows a layout resource when created, and holds public methods that each print one line to
 * standard output. The line is a 32-letter text joined from two literals, a fixed integer, or the
 * sum of the integers from zero up to one below a bound. Because no method touches fields, the
 * calls share no state and can happen in any order.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class ActivityGamma extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The super call must run first, because Android's Activity throws if an onCreate override
        // omits it.
        super.onCreate(savedInstanceState);
        // ActivityAlpha, ActivityDelta and ActivityEpsilon inflate this same layout, so layout
        // edits reach all four screens.
        setContentView(R.layout.synthetic_screen_12);
    }

    public void printComposedText1() {
        // Joining two 16-letter parts with no separator yields a 32-letter line.
        String text = "mjxofsmiuexzbnyb" + "wlqldkxzjbtelvrd";
        System.out.println(text);
    }

    public void printComposedText2() {
        // The + of two literals is folded at compile time into one 32-letter constant.
        String text = "utholjbaucolyfjd" + "mkfkkmozibmsaqad";
        System.out.println(text);
    }

    public void printComposedText3() {
        String text = "rwbzazduppdhocfg" + "qxlreknurwxwlpkm";
        System.out.println(text);
    }

    public void printComposedText4() {
        String text = "baqhlauswzqxphpn" + "ktzpnmuuatcijcsg";
        System.out.println(text);
    }

    public void printComposedText5() {
        String text = "offexpzrwvyrzqrn" + "racjaivelswxplmf";
        System.out.println(text);
    }

    public void printComposedText6() {
        String text = "thhispravwobhivu" + "ioxzemszpkljguee";
        System.out.println(text);
    }

    public void printComposedText7() {
        String text = "fxabykyzgcwxxxll" + "zrrdmduqbuabwgcp";
        System.out.println(text);
    }

    public void printComposedText8() {
        String text = "kioqwgqhwjrsoftz" + "jdawqaqrtwfgijjr";
        System.out.println(text);
    }

    public void printComposedText9() {
        String text = "wqsajscaxifurchx" + "aphtnbnzuhsbhqkc";
        System.out.println(text);
    }

    public void printComposedText10() {
        String text = "fbdyrkfujdbcnvmw" + "zpghzisiskkplggy";
        System.out.println(text);
    }

    public void printComposedText11() {
        String text = "sldzeuytuqhnerzy" + "prjrbodbxhxieyhj";
        System.out.println(text);
    }

    public void printComposedText12() {
        String text = "whdvlcqssyzskewx" + "relowehuegszymoo";
        System.out.println(text);
    }

    public void printComposedText13() {
        String text = "quqxhopdhhlfgkaw" + "qyitqbnlrskznabs";
        System.out.println(text);
    }

    public void printConstant69() {
        // The value is fixed in code, so output depends on nothing at run time.
        System.out.println(69);
    }

    public void printConstant85() {
        System.out.println(85);
    }

    public void printConstant94() {
        System.out.println(94);
    }

    public void printConstant105() {
        System.out.println(105);
    }

    public void printConstant105Alt() {
        // This prints the same 105 as printConstant105, but the two methods are separate, so
        // changing one leaves the other's output unchanged.
        System.out.println(105);
    }

    public void printConstant123() {
        System.out.println(123);
    }

    public void printConstant128() {
        System.out.println(128);
    }

    public void printSumTo13() {
        int sum = 0;
        // The bound is exclusive, so the result is 13*12/2 = 78.
        for (int i = 0; i < 13; i++) sum += i;
        System.out.println(sum);
    }

    public void printSumTo20() {
        int sum = 0;
        // Adding 0 through 19 gives 190.
        for (int i = 0; i < 20; i++) sum += i;
        System.out.println(sum);
    }

    public void printSumTo29() {
        int sum = 0;
        for (int i = 0; i < 29; i++) sum += i;
        System.out.println(sum);
    }

    public void printSumTo41() {
        int sum = 0;
        // Prints 41*40/2 = 820.
        for (int i = 0; i < 41; i++) sum += i;
        System.out.println(sum);
    }

    public void printSumTo72() {
        int sum = 0;
        // Prints 72*71/2 = 2556, the same value that ActivityDelta's printSumTo72 prints.
        for (int i = 0; i < 72; i++) sum += i;
        System.out.println(sum);
    }
}
