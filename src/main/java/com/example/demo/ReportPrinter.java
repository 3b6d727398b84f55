package com.example.demo;

/**
 * Every method here is private and prints a constant to standard output. None of them reads or
 * changes instance state.
 */
public class ReportPrinter {

    
private void showLabel1() {
        // Prints the two literals concatenated as one line.
        String title = new StringBuilder().append("hiymqyszliusdhoo").append("lasrlnihrsmuuued").toString();
        System.out.println(title);
    }

private void showLabel3() {
        String title = new StringBuilder().append("bcgbuxoacovncngf").append("cqdkqhoaaznnbuvc").toString();
        System.out.println(title);
    }

private void showLabel2() {
        String title = new StringBuilder().append("znphlfhsoobdckpc").append("neunpjbluhpqeizl").toString();
        System.out.println(title);
    }

private void showLabel4() {
        String title = new StringBuilder().append("xsejfrmbsvvertvi").append("wivmlsjbkjboqehs").toString();
        System.out.println(title);
    }

private void printValue129() {
        System.out.println(129);
    }

private void showLabel5() {
        String title = new StringBuilder().append("jqsozaoxowqyonnp").append("xlptelunafhtmklg").toString();
        System.out.println(title);
    }

private void showLabel6() {
        String title = new StringBuilder().append("kaxpefxewiybyhvz").append("njunddoyfhooyuti").toString();
        System.out.println(title);
    }

private void printSumTo38() {
    int total = 0;
    // Sums 0 through 37, printing 703. The bound itself is never added.
    for (int i = 0; i < 38; i++) total += i;
    System.out.println(total);
}

private void printSumTo96() {
    int total = 0;
    // 0 through 95 gives 4560, well inside int range.
    for (int i = 0; i < 96; i++) total += i;
    System.out.println(total);
}

private void printSumTo78() {
    int total = 0;
    for (int i = 0; i < 78; i++) total += i;
    System.out.println(total);
}

}
