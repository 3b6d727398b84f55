/*
 * Shows its own text output layout rather than the main one, and offers public methods that each
 * print a single value to standard output. The methods are unrelated and keep no state, so they
 * may be called in any order with identical results. Each summing method adds every integer from
 * zero to one less than its bound in a loop. The phrase methods print two string literals joined
 * end to end, and the number methods print a fixed int.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class TextOutputActivity extends Activity {
    public void sumTo53() {
        int sum = 0;
        for(int i = 0; i < 53; i++) sum += i;
        System.out.println(sum);
    }

    public void printNumber142() {
        int value = 142;
        System.out.println(value);
    }

    /**
     * The two literals become one 32-character string at compile time and are printed as a single
     * line.
     */
    public void printPhrase1() {
        String text = "baoqlrsmcqrtcsbg"+"ooidwncbybnfxykd";
        System.out.println(text);
    }

    public void sumTo18() {
        int sum = 0;
        for(int i = 0; i < 18; i++) sum += i;
        System.out.println(sum);
    }

    public void printPhrase2() {
        String text = "kokrinshwfjlhhbh"+"hlmaqiaheefcsqzj";
        System.out.println(text);
    }

    /**
     * Adds 0 through 95, not 96, for 96*95/2 = 4560; this fits easily in an int.
     */
    public void sumTo96() {
        int sum = 0;
        for(int i = 0; i < 96; i++) sum += i;
        System.out.println(sum);
    }

    public void printPhrase3() {
        String text = "rxjtowvqsrnjyvvr"+"dvlcdhtzkcyfaroe";
        System.out.println(text);
    }

    public void printPhrase4() {
        String text = "effgweyxenjquxdn"+"lnvakexlertgnwpc";
        System.out.println(text);
    }

    public void sumTo27() {
        int sum = 0;
        for(int i = 0; i < 27; i++) sum += i;
        System.out.println(sum);
    }

    public void printNumber79() {
        int value = 79;
        System.out.println(value);
    }

    public void printPhrase5() {
        String text = "logltpgdphmtdpwv"+"wkyqeafytenkzkhz";
        System.out.println(text);
    }

    public void printPhrase6() {
        String text = "dbzwcnbylhnujace"+"qwyatzhneqemxkcf";
        System.out.println(text);
    }

    public void printPhrase7() {
        String text = "behktjqkfwcltbtn"+"uejrfgafzfqsisxh";
        System.out.println(text);
    }

    public void printNumber153() {
        int value = 153;
        System.out.println(value);
    }

    public void printPhrase8() {
        String text = "vhcvqvzkowhwsulx"+"iovldclnuaoevplr";
        System.out.println(text);
    }

    /**
     * The base onCreate runs first as the Activity class requires; the text output layout, not the
     * main one, then becomes this screen's content.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_output);
    }

    /**
     * The smallest bound in this class: 0 + 1 + ... + 10 = 11*10/2 = 55.
     */
    public void sumTo11() {
        int sum = 0;
        for(int i = 0; i < 11; i++) sum += i;
        System.out.println(sum);
    }

    public void printPhrase9() {
        String text = "hvphgcqggxubfsqh"+"orqpffrztbashxfl";
        System.out.println(text);
    }

    public void printNumber108() {
        int value = 108;
        System.out.println(value);
    }

    public void printNumber167() {
        int value = 167;
        System.out.println(value);
    }

    public void printNumber133() {
        int value = 133;
        System.out.println(value);
    }

    public void printPhrase10() {
        String text = "tqsfcsyfmvjwlntx"+"htuhqrmuwosxgodq";
        System.out.println(text);
    }

    public void printPhrase11() {
        String text = "oaatvfwbxwmeysvt"+"rnszhnofuyajyesy";
        System.out.println(text);
    }

    public void printNumber119() {
        int value = 119;
        System.out.println(value);
    }

    public void sumTo84() {
        int sum = 0;
        for(int i = 0; i < 84; i++) sum += i;
        System.out.println(sum);
    }

    public void printPhrase12() {
        String text = "ehmljxppbovazine"+"vgnkvqyvwqggpbvx";
        System.out.println(text);
    }
}
