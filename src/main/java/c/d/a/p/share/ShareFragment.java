package c.d.a.p.share;

import b.p.p;
import b.p.y;

public class ShareFragment extends y {
    public p<String> text;
    public ShareFragment(){
        // The text holder is created and given its fixed text once, at construction.
        text = new p<>();
        text.j("This is share fragment");
    }
}
