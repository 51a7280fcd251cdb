// Stand-in for an outside library's triple, which no registry serves under this name:
// three values, read back with ljmbV2Mcf() (first), ljmbuT9fL() (second), ljmbBkAiE() (third).
package ljmbOLh;

public final class ljmb3ZSH<A, B, C> {
    private final A first;
    private final B second;
    private final C third;

    public ljmb3ZSH(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public A ljmbV2Mcf() {
        return first;
    }

    public B ljmbuT9fL() {
        return second;
    }

    public C ljmbBkAiE() {
        return third;
    }
}
