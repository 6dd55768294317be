// Stand-in for the mobile ads SDK, an ad service that is not rebuilt: its adapter creator
// (c.b.b.a.e.a.cd in the build the app was taken from).
package c.b.b.a.e.a;

public class cd {
}
