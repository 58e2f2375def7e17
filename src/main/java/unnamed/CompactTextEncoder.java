/*
 * Maps input characters to small values and hands them on in groups of three: each character read
 * from the context is turned into a value by c, g is called every time the buffer length reaches a
 * multiple of three, and f settles what is left at the end.
 */
package unnamed;

public final class CompactTextEncoder extends LA {

    @Override
    public int e() {
        return 3;
    }

    @Override
    public void a(Hj1 context) {
        StringBuilder buffer = new StringBuilder();
        while (context.i()) {
            char c = context.c();
            context.d++;

            c(c, buffer);

            if (buffer.length() % 3 != 0) {
                continue;
            }

            g(context, buffer);

            int count = Z12.n(context.d(), context.d, e());
            // A count other than e() calls context.o(0) and leaves the loop early; f still runs
            // afterwards.
            if (count != e()) {
                context.o(0);
                break;
            }
        }

        f(context, buffer);
    }

    @Override
    public int c(final char c, final StringBuilder buffer) {
        if (c == '\r') {
            buffer.append((char) 0);
        } else if (c == '*') {
            buffer.append((char) 1);
        } else if (c == '>') {
            buffer.append((char) 2);
        } else if (c == ' ') {
            buffer.append((char) 3);
        } else if (c >= '0' && c <= '9') {
            // Digits map to 4..13 ('0' is 48, minus 44 gives 4) and letters to 14..39 ('A' is 65,
            // minus 51 gives 14); the four symbols above take 0..3, so no two characters share a
            // value.
            buffer.append((char) (c - 44));
        } else if (c >= 'A' && c <= 'Z') {
            buffer.append((char) (c - 51));
        } else {
            Z12.e(c);
        }

        return 1;
    }

    @Override
    public void f(final Hj1 context, final StringBuilder buffer) {
        context.p();
        int remainingCodewords = context.g().a() - context.a();
        int count = buffer.length();
        context.d -= count;

        // 'þ' is written unless f() equals remainingCodewords and both are at most 1; for example,
        // f() of 1 with 1 remaining skips it, while f() of 0 with 2 remaining writes it.
        if (context.f() > 1 || remainingCodewords > 1 || context.f() != remainingCodewords) {
            context.r('þ');
        }

        if (context.e() < 0) {
            context.o(0);
        }
    }
}
