/*
 * An Android Activity that, on creation, calls through to Activity and shows the activity_main
 * layout. Its other public methods are independent printers with no shared fields. The printSumTo
 * methods total the integers from 0 up to one less than the bound, the printNumber methods print a
 * constant after adding zero, and the printTextBlock methods print two literals joined together.
 * Nothing in onCreate calls them.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class SumDemoActivityC extends Activity {
    public void printTextBlock1(){
        String result = "";
        // The result starts empty and gains the two literals in order before being printed as one
        // line.
        result = result + "agjzhqqtuolsvucj";
        result = result + "ywpfqtkdzuimasow";
        System.out.println(result);
    }
    public void printNumber94(){
        int a = 94;
        int b = 0;
        // Adding 0 to 94 prints 94 unchanged.
        int sum = a + b;
        System.out.println(sum);
    }
    public void printNumber47(){
        int a = 47;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printNumber136(){
        int a = 136;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printTextBlock2(){
        String result = "";
        result = result + "sbdahtumpmquvtem";
        result = result + "ppkstjqxmsfqisje";
        System.out.println(result);
    }
    public void printSumTo29(){
        int sum = 0;
        // Exclusive bound: 0 through 28 sum to 406.
        for(int i = 0;i<29;i++){
            sum = sum + i;
        }
        System.out.println(sum);
    }
    public void printTextBlock3(){
        String result = "";
        result = result + "vvuzszhuqsijrubr";
        result = result + "yospiogarpflhrsu";
        System.out.println(result);
    }
    public void printNumber99(){
        int a = 99;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printNumber127(){
        int a = 127;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printTextBlock4(){
        String result = "";
        result = result + "zimeszfqimgbkqcj";
        result = result + "xnzvtlwdfbdoelsb";
        System.out.println(result);
    }
    public void printSumTo26(){
        int sum = 0;
        // 0 through 25 sum to 325.
        for(int i = 0;i<26;i++){
            sum = sum + i;
        }
        System.out.println(sum);
    }
    public void printNumber48(){
        int a = 48;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printSumTo93(){
        int sum = 0;
        // 0 through 92 sum to 93*92/2 = 4278, the largest total in this class.
        for(int i = 0;i<93;i++){
            sum = sum + i;
        }
        System.out.println(sum);
    }
    public void printSumTo46(){
        int sum = 0;
        // 0 through 45 sum to 1035.
        for(int i = 0;i<46;i++){
            sum = sum + i;
        }
        System.out.println(sum);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called before anything else, because Android throws if it is
        // skipped; the layout is then set as the content view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
    public void printNumber82(){
        int a = 82;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printSumTo1(){
        int sum = 0;
        // The loop runs once with i = 0, so 0 is printed.
        for(int i = 0;i<1;i++){
            sum = sum + i;
        }
        System.out.println(sum);
    }
    public void printNumber43(){
        int a = 43;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printSumTo72(){
        int sum = 0;
        // 0 through 71 sum to 2556.
        for(int i = 0;i<72;i++){
            sum = sum + i;
        }
        System.out.println(sum);
    }
    public void printTextBlock5(){
        String result = "";
        result = result + "oldscngvhpobftww";
        result = result + "wftypylrtzqggcsg";
        System.out.println(result);
    }
    public void printTextBlock6(){
        String result = "";
        result = result + "fptbfyfflazktwnn";
        result = result + "gtgyeobqwvebvzcu";
        System.out.println(result);
    }
    public void printTextBlock7(){
        String result = "";
        result = result + "kvkiojsyzvvxnvnf";
        result = result + "ceuiaqbiqcjolmlx";
        System.out.println(result);
    }
    public void printSumTo67(){
        int sum = 0;
        // 0 through 66 sum to 2211.
        for(int i = 0;i<67;i++){
            sum = sum + i;
        }
        System.out.println(sum);
    }
    public void printSumTo54(){
        int sum = 0;
        // 0 through 53 sum to 1431.
        for(int i = 0;i<54;i++){
            sum = sum + i;
        }
        System.out.println(sum);
    }
    public void printNumber163(){
        int a = 163;
        int b = 0;
        int sum = a + b;
        System.out.println(sum);
    }
    public void printSumTo21(){
        int sum = 0;
        // 0 through 20 sum to 210.
        for(int i = 0;i<21;i++){
            sum = sum + i;
        }
        System.out.println(sum);
    }
}
