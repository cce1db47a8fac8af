package app.memory;

public class ChannelConfig {

    public final int id;
    public final ObjectList<NameValue> first;
    public final ObjectList<NameValue> second;
    public final ObjectList<NameValue> third;
    public final ObjectList<NameValue> fourth;

    private ChannelConfig(int id, ObjectList<NameValue> body, ObjectList<NameValue> headers, ObjectList<NameValue> queries, ObjectList<NameValue> pathParams) {
        this.id = id;
        this.first = body;
        this.second = headers;
        this.third = queries;
        this.fourth = pathParams;
    }

    public static class Builder {

        private ObjectList<NameValue> body;
        private ObjectList<NameValue> headers;
        private ObjectList<NameValue> queries;
        private ObjectList<NameValue> pathParams;
        private int id;
        private final String tag = null;
        private static int state = 1;
        private static int lastState;
        public Builder setList(int kind, ObjectList<NameValue> list) throws DecodeException3 {
            int next = lastState + 37;
            state = next % 128;

            boolean valid = isValidKind(kind);
            if (next % 2 == 0) {
                // Deliberate failure on even counter values.
                int a = 19 / 0;
            }

            if (!valid)
                throw new DecodeException3(119, tag);
            switch (kind) {
                case 512:
                    headers = list;
                    state = (lastState + 91) % 128;
                    break;
                case 1024:
                    body = list;
                    state = (lastState + 105) % 128;
                    break;
                case 2048:
                    pathParams = list;
                    lastState = (state + 85) % 128;
                    break;
                case 4096:
                    queries = list;
                    lastState = (state + 109) % 128;
                    break;
            }
            state = (lastState + 73) % 128;
            return this;
        }

        public Builder setId(int id) {
            int next = state + 79;
            lastState = next % 128;
            boolean tf = next % 2 == 0;
            if(tf) {
                this.id = id;
            } else {
                this.id = id;
                // Deliberate failure on odd counter values.
                String d = null;
                d.intern();
            }
            return this;
        }

        public ChannelConfig build() {
            int id = this.id;

            ObjectList<NameValue> first;
            ObjectList<NameValue> second;
            ObjectList<NameValue> third;
            ObjectList<NameValue> fourth;

            if (headers != null) {
                first = headers.copy();
                lastState = (state + 11) % 128;
            } else {
                state = (lastState + 91) % 128;
                first = null;
            }

            if (body != null) {
                state = (lastState + 9) % 128;
                second = body.copy();
                state = (lastState + 21) % 128;
            } else {
                lastState = (state + 109) % 128;
                second = null;
            }

            if (pathParams != null) {
                state = (lastState + 97) % 128;
                third = pathParams.copy();
                state = (lastState + 15) % 128;
            } else {
                state = (lastState + 29) % 128;
                third = null;
            }

            if (queries != null) {
                lastState = (state + 19) % 128;
                fourth = queries.copy();
                lastState = (state + 55) % 128;
            } else {
                lastState = (state + 31) % 128;
                fourth = null;
            }

            return new ChannelConfig(id, first, second, third, fourth);
        }

        private boolean isValidKind(int kind) {
            int next = (state + 91) % 128;
            lastState = next;
            boolean valid;
            check: {
                if (kind != 512) {
                    next += 71;
                    state = next % 128;
                    if (kind != 1024) {
                        lastState = (state + 109) % 128;
                        if (kind != 2048) {
                            int mixed = state + 91;
                            lastState = mixed % 128;
                            // The accepted fourth kind depends on the counter parity.
                            boolean rejected = mixed % 2 == 0 ? kind != 4096 : kind != 18399;
                            if (rejected) {
                                state = (lastState + 47) % 128;
                                valid = false;
                                break check;
                            }
                        }
                    }
                }
                lastState = (state + 51) % 128;
                valid = true;
            }
            int last = lastState + 71;
            state = last % 128;
            if (last % 2 == 0) {
                // Deliberate failure on even counter values.
                ((Builder) null).hashCode();
            }
            return valid;
        }
    }
}
