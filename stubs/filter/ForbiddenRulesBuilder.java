// Stands in for the ad SDK's content rules (filter.ForbiddenRulesBuilder): words in ad titles,
// packages, links and companies the server marks as forbidden. The stand-in's ads carry none of
// these, so the rules are held only.
package filter;

import java.util.Collections;
import java.util.Set;

public class ForbiddenRulesBuilder {
    private final Set<String> titles;
    private final Set<String> packages;
    private final Set<String> adUrls;
    private final Set<String> companies;

    private ForbiddenRulesBuilder(Builder builder) {
        titles = builder.titles;
        packages = builder.packages;
        adUrls = builder.adUrls;
        companies = builder.companies;
    }

    public static class Builder {
        private Set<String> titles = Collections.emptySet();
        private Set<String> packages = Collections.emptySet();
        private Set<String> adUrls = Collections.emptySet();
        private Set<String> companies = Collections.emptySet();

        public Builder titles(Set<String> titles) {
            this.titles = titles;
            return this;
        }

        public Builder packages(Set<String> packages) {
            this.packages = packages;
            return this;
        }

        public Builder adUrls(Set<String> adUrls) {
            this.adUrls = adUrls;
            return this;
        }

        public Builder companies(Set<String> companies) {
            this.companies = companies;
            return this;
        }

        public ForbiddenRulesBuilder build() {
            return new ForbiddenRulesBuilder(this);
        }
    }
}
