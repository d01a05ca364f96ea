// Stands in for SectionedRecyclerViewAdapter's SectionParameters
// (io.github.luizgrp.sectionedrecyclerviewadapter, not served): the layout resources a Section
// inflates for its header and items.
package io.github.luizgrp.sectionedrecyclerviewadapter;

public final class SectionParameters {

    public final Integer itemResourceId;
    public final Integer headerResourceId;

    private SectionParameters(Builder builder) {
        this.itemResourceId = builder.itemResourceId;
        this.headerResourceId = builder.headerResourceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only item and header layouts are kept here, while the library's builder also takes footer,
     * loading, failed and empty layouts.
     */
    public static final class Builder {
        private Integer itemResourceId;
        private Integer headerResourceId;

        private Builder() {
        }

        public Builder itemResourceId(int itemResourceId) {
            this.itemResourceId = itemResourceId;
            return this;
        }

        public Builder headerResourceId(int headerResourceId) {
            this.headerResourceId = headerResourceId;
            return this;
        }

        public SectionParameters build() {
            return new SectionParameters(this);
        }
    }
}
