package c.d.a.p.send;

import b.p.p;
import b.p.y;

public class SendFragment extends y {


    public p<String> text;
    public SendFragment(){
        // The text holder is created and given its fixed text once, at construction.
        text = new p<>();
        text.j("This is send fragment");

    }
}
