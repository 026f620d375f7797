// Stand-in for cling's device service (k.b.a.d.d.o, not served): the target of an action callback.
package k.b.a.d.d;

public class o {
}
